/*
 * Lists string action names for order status, route planning, passenger card, safety tip and
 * charge events; each is initialized from a literal, so it is a compile-time constant usable as a
 * switch case label.
 */
package com.peltelin.driver.order_serving;

/**
 * 订单状态/地图相关的 Action 字符串常量。
 * 包含 route planning、passenger card、cancel trip、end charge 等状态变更通知。
 */
public interface OrderStatusActions {
    String orderStatusError = "action_order_status_error";
    String orderStatusDelete = "action_order_status_delete";
    String orderFinishSuccess = "action_order_finish_success";
    /**
     * Differs from arrivedPassPoint200 only in its numeric suffix, so the two must not be confused
     * when matching.
     */
    String arrivedPassPoint40 = "action_arrived_pass_point_40";
    String orderStatusPreChanged = "action_order_status_pre_changed";
    String showOrderSafetyTips = "action_show_order_safety_tips";
    String orderGrabSuccess = "action_order_grab_success";
    String walkOrderModifyByService = "action_walk_order_modify_by_service";
    String cancelTrip = "action_cancel_trip";
    /**
     * The value uses dots, unlike the underscored values around it.
     */
    String getDayInfo = "action.get.dayinfo";
    String refreshPassengerCardView = "action_refresh_passenger_card_view";
    String endChargeSuccess = "action_end_charge_success";
    String hiddenOrderSafetyDialog = "action_hidden_order_safety_dialog";
    String routePlanQuery = "action_route_plan_query";
    String refreshRoutePointMap = "action_refresh_route_point_map";
    String orderStatusChanged = "action_order_status_changed";
    String showOrderSafetyDialog = "action_show_order_safety_dialog";
    String orderStateLoading = "action_order_state_loading";
    String arrivedPassPoint200 = "action_arrived_pass_point_200";
}
