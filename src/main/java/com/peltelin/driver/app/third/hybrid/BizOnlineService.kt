package com.peltelin.driver.app.third.hybrid

/**
 * The online-state service the hybrid framework hands to its pages.
 */
class BizOnlineService
