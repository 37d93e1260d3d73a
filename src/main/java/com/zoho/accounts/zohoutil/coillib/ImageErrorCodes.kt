/*
 * Kinds of image failure, each with readable text. Since description and trace are vars on shared
 * enum constants, an assignment is seen by every later user.
 */
package com.zoho.accounts.zohoutil.coillib

enum class ImageErrorCodes (var description:String?){

    PHOTO_FETCH_FAILED("Photo fetch failed"),
    PERMISSION_FAILED_FOR_CAMERA("Permission needed to access camera"),
    PERMISSION_FAILED_FOR_STORAGE("Permission needed to access gallery"),
    PHOTO_URL_FAILED("Required image url is null"),
    PHOTO_UNSELECTED("Photo not selected");

    var trace:Throwable = Exception("No Exception")
}
