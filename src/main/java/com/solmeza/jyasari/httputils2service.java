package com.solmeza.jyasari;

/** The httputils2service module: menu only declares a field of this type. */
public class httputils2service {
}
