/*
 * Singleton callback of type () -> Unit whose invocation does nothing.
 */
package com.github.kr328.clash

internal object ProfileActivityMainClosure2x2x2 : () -> Unit {
    override fun invoke() {
        // no operation
    }
}
