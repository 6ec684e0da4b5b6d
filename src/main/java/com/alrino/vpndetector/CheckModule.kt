package com.alrino.vpndetector

/** One check of the scanner; its flag is saved under [key]. */
enum class CheckModule(val key: String, val title: String) {
    /**
     * Entry order is the order of results and switches; tests toggle switches by this index.
     */
    TRANSPORT("check_transport", "VPN transport"),
    INTERFACES("check_interfaces", "VPN interfaces"),
    PROXY("check_proxy", "HTTP proxy"),
}
