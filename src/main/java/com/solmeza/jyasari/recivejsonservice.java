package com.solmeza.jyasari;

/** The recivejsonservice module: menu only declares a field of this type. */
public class recivejsonservice {
}
