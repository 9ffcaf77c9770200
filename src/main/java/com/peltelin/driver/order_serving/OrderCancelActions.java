/*
 * Defines four string action names, three for order cancellation and one for an order bottom
 * click; all four values differ.
 */
package com.peltelin.driver.order_serving;

/**
 * 订单取消等相关的 Action 字符串常量。
 */
public interface OrderCancelActions {
    String serialOrderCanceled = "action_serial_order_canceled";
    String orderCanceledByDriver = "action_order_canceled_by_driver";
    String orderCancelByPassenger = "action_order_cancel_by_passenger";
    String orderBottomClick = "action_order_bottom_click";
}
