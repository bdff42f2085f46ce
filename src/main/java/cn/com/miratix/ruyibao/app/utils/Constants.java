/*
 * Holds javascript: URL templates that call page functions from native code. Each carries %s or %d
 * placeholders for String.format, so the arguments supplied must match them in count, order and
 * type; sendData, for example, takes three strings, while sendDataSleep and sendDataFirst take
 * none.
 */
package cn.com.miratix.ruyibao.app.utils;

public interface Constants {
    String sendNotificationState = "javascript:msgNotifyOpenState(%d)";
    String nativeParams = "javascript:nativeParams('%s')";
    String sendData = "javascript:monitor(6,'%s','%s','%s')";
    String sendDataSleep = "javascript:monitor(1)";
    String sendDataAwake = "javascript:monitor(0,%d)";
    String sendDataFirst = "javascript:monitor(2)";
    String getNICAddressCallback = "javascript: getNICAddressCallback('%s')";
    String setDeviceInfo = "javascript:setDeviceInfo('%s')";
    String sendToUri = "javascript:getPortraitVideo('%s')";
    String setContractList = "javascript:setContractList('%s')";
    String thirdLogin = "javascript:thirdAuthRes('%s','%s')";
    String setDevice = "javascript:setDevice('%s')";
    String setMorePicPath = "javascript:setImgPathList('%s')";
    String setPic = "javascript:setPic('%s')";
}
