/*
 * Named, counted GuideLocation with four KIND constants valued 1 to 4.
 */
package com.didi.hawiinav.model.guide;

import com.didi.hawiinav.common.io.StreamSerializable;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * equals comes from GuideLocation, so name and count play no part: items with the same address,
 * district and position are equal.
 */
public class GuideItem extends GuideLocation implements StreamSerializable {
	public static final int KIND_FIRST = 1;
	public static final int KIND_SECOND = 2;
	public static final int KIND_THIRD = 3;
	public static final int KIND_FOURTH = 4;
	
	public String name;
	public int count = 0;

	@Override
	public void readFrom(DataInputStream stream) throws Exception {

	}

	@Override
	public void writeTo(DataOutputStream stream) throws Exception {

	}
}
