/*
 * Holds int constants for order logic; 1, 2 and 4 each occupy a separate single bit.
 */
package com.peltelin.driver.order_serving;

/**
 * 订单业务相关的 int 标志位常量。
 */
public interface OrderFlags {
    int flagBit1 = 1;
    int flagBit2 = 2;
    int flagBit4 = 4;
    int flagValue1025 = 1025;
}
