/*
 * Gathers every action and flag constant under one interface by extending the three
 * sub-interfaces, and adds bundle keys and intent actions of its own, so implementing or
 * referencing it exposes all of them.
 */
package com.peltelin.driver.order_serving;

/**
 * 订单动作常量入口，组合所有子接口。
 *
 * <p>可以通过该接口访问所有常量（Action 字符串 + int 标志位），也可以直接引用
 * {@link OrderCancelActions}、{@link OrderStatusActions}、{@link OrderFlags} 三个子接口。
 *
 * <p>此接口自身仅保留与"订单"直接相关的 Bundle Key / Intent Action 字符串常量。
 */
public interface OrderServingConstants extends OrderCancelActions, OrderStatusActions, OrderFlags {
    String statusChangedBundle = "parameter_status_changed_bundle";
    String orderChangeOid = "parameter_order_change_oid";
    String goToServiceAction = "driver.intent.action.go.to.service";
    String receiveMsgDataByPush = "parameter_receive_msg_data_by_push";
    String newOrderParamsNeeded = "new_order_params_needed";
    String orderBillKey = "extra_data_order_bill_key";
    String orderStateLoadingBundle = "parameter_order_state_loading_bundle";
    String stopoverPointId = "order_stopover_point_id";
    String passengerId = "order_passenger_id";
    String goToDetailAction = "driver.intent.action.go.to.detail";
    String orderChangeStatus = "parameter_order_change_status";
}
