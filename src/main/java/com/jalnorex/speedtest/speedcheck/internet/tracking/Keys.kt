/*
 * Analytics event names grouped by screen, dialog or navigation item, with each value spelled
 * exactly like its constant. They suit the key argument of Tracking.post, which sends the key
 * unchanged to Firebase and lowercased to AppsFlyer, or of Tracking.postParam.
 */
package com.jalnorex.speedtest.speedcheck.internet.tracking

//SplashScr
const val SplashScr_Show = "SplashScr_Show"

// MainScr
const val MainScr_Show = "MainScr_Show"
/**
 * Main screen buttons. Through Tracking.post, MainScr_ButtonIAP_Clicked reaches AppsFlyer as
 * mainscr_buttoniap_clicked, so AppsFlyer reports list only the lowercased names.
 */
const val MainScr_Buttonstart_Clicked = "MainScr_Buttonstart_Clicked"
const val MainScr_ButtonMoreApp_Clicked = "MainScr_ButtonMoreApp_Clicked"
const val MainScr_ButtonCancel_Clicked = "MainScr_ButtonCancel_Clicked"
const val MainScr_ButtonIAP_Clicked = "MainScr_ButtonIAP_Clicked"


// testing
const val MainScr_Test_Show = "MainScr_Test_Show"
/**
 * In the testing flow, leaving via back and a completed test are separate events.
 */
const val MainScr_Test_Buttonback_Clicked = "MainScr_Test_Buttonback_Clicked"
const val MainScr_Test_Sucess = "MainScr_Test_Sucess"


// Result
const val ResultScr_Show = "ResultScr_Show"
/**
 * Each signal level is its own event name rather than a parameter value passed through postParam.
 */
const val ResultScr_Signal_Strong = "ResultScr_Signal_Strong"
const val ResultScr_Signal_Normal = "ResultScr_Signal_Normal"
const val ResultScr_Signal_Weak = "ResultScr_Signal_Weak"
const val ResultScr_ButtonRetry_Clicked = "ResultScr_ButtonRetry_Clicked"
const val ResultScr_ButtonBack_Clicked = "ResultScr_ButtonBack_Clicked"
const val ResultScr_ButtonShare_Clicked = "ResultScr_ButtonShare_Clicked"
const val ResultScr_ButtonIAP_Clicked = "ResultScr_ButtonIAP_Clicked"

// History
const val HistoryScr_show = "HistoryScr_show"
/**
 * The history list and the opened detail both have a delete event, told apart by the Detail
 * segment.
 */
const val HistoryScr_ButtonDel_Clicked = "HistoryScr_ButtonDel_Clicked"
const val HistoryScr_Detail_show = "HistoryScr_Detail_show"
const val HistoryScr_Detail_ButtonIAP_Clicked = "HistoryScr_Detail_ButtonIAP_Clicked"
const val HistoryScr_Detail_ButtonBack_Clicked = "HistoryScr_Detail_ButtonBack_Clicked"
const val HistoryScr_Detail_ButtonDel_Clicked = "HistoryScr_Detail_ButtonDel_Clicked"
const val HistoryScr_Detail_Clicked = "HistoryScr_Detail_Clicked"


// Speed Monitor
const val SpeedMonitor_Button_Clicked = "SpeedMonitor_Button_Clicked"
/**
 * For the speed monitor, the button press and the showing of its notification are logged
 * separately.
 */
const val SpeedMonitor_Noti_Show = "SpeedMonitor_Noti_Show"

// Nav (item click)
const val Nav_SpeedTest_Clicked = "Nav_SpeedTest_Clicked"
/**
 * One event per navigation destination.
 */
const val Nav_Wifi_Clicked = "Nav_Wifi_Clicked"
const val Nav_VPN_Clicked = "Nav_VPN_Clicked"
const val Nav_History_Clicked = "Nav_History_Clicked"

//Setting
const val ButtonSetting_Clicked = "ButtonSetting_Clicked"
/**
 * On the settings screen, SpeedM_On and SpeedM_Off record the two directions of the speed monitor
 * toggle separately.
 */
const val SettingScr_show = "SettingScr_show"
const val SettingScr_Premium_Clicked = "SettingScr_Premium_Clicked"
const val SettingScr_ButtonIAP_Clicked = "SettingScr_ButtonIAP_Clicked"
const val SettingScr_Feedback_Clicked = "SettingScr_Feedback_Clicked"
const val SettingScr_Update_Clicked = "SettingScr_Update_Clicked"
const val SettingScr_OtherApp_Clicked = "SettingScr_OtherApp_Clicked"
const val SettingScr_Policy_Clicked = "SettingScr_Policy_Clicked"
const val SettingScr_ButtonBack_Clicked = "SettingScr_ButtonBack_Clicked"
const val SettingScr_Fanpage_Clicked = "SettingScr_Fanpage_Clicked"
const val SettingScr_SpeedM_On_Clicked = "SettingScr_SpeedM_On_Clicked"
const val SettingScr_SpeedM_Off_Clicked = "SettingScr_SpeedM_Off_Clicked"

//Connect

const val Dialog_Connect_Show= "Dialog_Connect_Show"
/**
 * In the connection dialog, closing by X, cancelling and opening settings are three distinct
 * outcomes.
 */
const val Dialog_Connect_X_Clicked= "Dialog_Connect_X_Clicked"
const val Dialog_Connect_Setting_Clicked= "Dialog_Connect_Setting_Clicked"
const val Dialog_Connect_Cancel_Clicked= "Dialog_Connect_Cancel_Clicked"


/**
 * Device screen actions, with one event per tappable element.
 */
const val DeviceScr_Show= "DeviceScr_Show"
const val DeviceScr_WifidevConnected_Clicked= "DeviceScr_WifidevConnected_Clicked"
const val DeviceScr_ButtonBack_Clicked= "DeviceScr_ButtonBack_Clicked"
const val DeviceScr_Iconchanewifi_Clicked= "DeviceScr_Iconchanewifi_Clicked"
const val DeviceScr_IconReset_Clicked= "DeviceScr_IconReset_Clicked"
const val DeviceScr_NetworkStatus_Clicked= "DeviceScr_NetworkStatus_Clicked"


//Back
const val Back_Clicked= "Back_Clicked"


//VPN
const val VPNScr_show = "VPNScr_show"
/**
 * On the VPN screen, the purchase button and the try button each have an event.
 */
const val VPNScr_ButtonIAP_Clicked= "VPNScr_ButtonIAP_Clicked"
const val VPNScr_ButtonTry_Clicked= "VPNScr_ButtonTry_Clicked"

//WifiScr
const val WifiScr_show = "WifiScr_show"
/**
 * Wi-Fi screen events, including a separate event for the state with no Wi-Fi.
 */
const val WifiScr_Detail_Clicked= "WifiScr_Detail_Clicked"
const val WifiScr_ButtonSetting_Clicked= "WifiScr_ButtonSetting_Clicked"
const val WifiScr_ButtonInfo_Clicked= "WifiScr_ButtonInfo_Clicked"
const val WifiScr_NoWifi_show = "WifiScr_NoWifi_show"

/**
 * In-app purchase screen events: shown, upgrade tapped, back tapped and purchase completed.
 */
const val IAPScr_show = "IAPScr_show"
const val IAPScr_BuSucess = "IAPScr_BuSucess"
const val IAPScr_Upgrade_Clicked = "IAPScr_Upgrade_Clicked"
const val IAPScr_ButtonBack_Clicked = "IAPScr_ButtonBack_Clicked"
