package com.solmeza.jyasari;

/** The starter module: menu only declares a field of this type. */
public class starter {
}
