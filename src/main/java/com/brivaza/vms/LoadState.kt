/*
 * States of a load; loading() is true only for LOADING.
 */
package com.brivaza.vms

enum class LoadState {
    LOADING, SUCCESS, FAIL, IDLE;

    fun loading(): Boolean = this == LOADING
}
