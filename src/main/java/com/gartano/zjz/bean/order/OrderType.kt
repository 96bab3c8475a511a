/*
 * Maps integer photo-type codes to order kinds. find scans every constant by its number, not its
 * declaration order, and returns null when none matches.
 */
package com.gartano.zjz.bean.order

enum class OrderType(val value: Int) {
    Standard(0),
    Typeset(1),
    STAND_HD(3),
    SingleTypeset(2),
    Large(4),
    PRINTING_1(5),
    PRINTING_2(6);


    companion object {
        @JvmStatic
        fun find(value: Int): OrderType? {
            for (v in OrderType.values()) {
                if (v.value == value) return v
            }
            return null
        }

        @JvmStatic
        fun from(order: Order) = find(order.photoType)
    }
}
