/*
 * Draws one row of the results list by taking the result at the given index and handing it to
 * ResultItem.
 */
package com.alrino.vpndetector.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.alrino.vpndetector.scanner.ScanResult

@Composable
internal fun LazyItemScope.ResultsListItemContent(
    items: List<ScanResult>,
    index: Int,
    onResultClick: (ScanResult) -> Unit,
) {
    // The index must be within items' bounds, or this lookup throws.
    ResultItem(item = items[index], onResultClick = onResultClick)
}
