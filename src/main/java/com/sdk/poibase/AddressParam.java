package com.sdk.poibase;

import java.io.Serializable;

/**
 * What an address page is opened with.
 */
public class AddressParam<P, R> implements Serializable {
}
