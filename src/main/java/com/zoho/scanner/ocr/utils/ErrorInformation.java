/*
 * Maps numeric status codes to readable messages: REC_ERROR holds the negative codes, and
 * INIT_ERROR holds the positive ones tied to app key, signature, device, server and permission
 * checks. A code in neither map gives null from get, so callers need their own fallback text.
 */
package com.zoho.scanner.ocr.utils;

import java.util.HashMap;
import java.util.Map;

public class ErrorInformation {


    /**
     * Double-brace initialization builds an anonymous HashMap subclass; the map stays mutable, so
     * a put anywhere changes the message every caller sees.
     */
    public static final Map<Integer, String> REC_ERROR = new HashMap<Integer, String>() {{
        put(-17,"Unknown Language not detected");
        put(-1,"Memory pointer Error");
        put(-2,"Memory alignment Error");
        put(-3,"Memory allocation Error");
        put(-4,"Lose Focus when taking image");
        put(-5,"Light is too weak when taking image");
        put(-6,"Illegal Point or Rect");
        put(-7,"It’s not a Business Card image");
        put(-8,"No text line in the image");
        put(-9,"initialization failed");
        put(-10,"Bad input data, it’s not a image format");
        // The text holds newline characters, so it spans several lines when shown.
        put(-200,"Internet error, it’s required to be authorized for the first\n" +
                "time usage via Internet. Make sure the internet is\navailable");
    }};

    public static final Map<Integer, String> INIT_ERROR = new HashMap<Integer, String>() {{
        put(102,"APP Key Error, APP Key is invalid.");
        put(101,"Invalid Android package name or signature.");
        put(103, "The APP_KEY is expired.");
        put(201,"Signature error, it’s not the same signature bound to the granted APP_KEY.");
        put(104,"Device number reaches the limitation of the configuration in the granted APP Key.");
        put(202,"Error in ocr detection");
        put(203,"Error in server side");
        put(205,"Error in the application");
        put(204,"Internet permission error. Make sure the APP is granted the internet permission.");
    }};

}
