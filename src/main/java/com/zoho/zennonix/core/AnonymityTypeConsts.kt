package com.zoho.zennonix.core

/** Different types of anonymous configuration.*/
internal object AnonymityTypeConsts {
    /**
     * Integer codes for the anonymity modes; 0 means no anonymity.
     */
    const val NONE = 0
    const val PSEUDONYMOUS = 1
    const val TRULY_ANONYMOUS = 2
}
