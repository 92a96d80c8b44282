/*
 * Keeps the BA and the two addresses passed to _initialize in instance fields, replacing them on
 * each call; no other method reads them back, so the object draws nothing.
 */
package com.solmeza.jyasari;

import anywheresoftware.b4a.BA;

/**
 * Stand-in for the house ad, which would show the text and image that it fetches from the app's
 * ad server. That server is not rebuilt here: the stand-in keeps the addresses and shows no ad.
 */
public class ztxads {
    private BA ba;
    private String _textlink = "";
    private String _imagelink = "";

    public String _initialize(BA _ba, String _text, String _image) throws Exception {
        ba = _ba;
        _textlink = _text;
        _imagelink = _image;
        return "";
    }
}
