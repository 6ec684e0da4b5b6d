/*
 * Returns null as the content type for every list item, so all items share one type.
 */
package com.alrino.vpndetector.ui.screens

internal object ResultsListNoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
