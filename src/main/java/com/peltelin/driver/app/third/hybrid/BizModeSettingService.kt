package com.peltelin.driver.app.third.hybrid

/**
 * The mode-setting service the hybrid framework hands to its pages.
 */
class BizModeSettingService
