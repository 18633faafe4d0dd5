/*
 * Empty class that declares no fields or methods of its own.
 */
package com.p76.rpo.pomerania.vo;

public class PomocPubliczna {
}
