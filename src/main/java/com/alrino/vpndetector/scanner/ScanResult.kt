package com.alrino.vpndetector.scanner

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.alrino.vpndetector.CheckModule
import com.alrino.vpndetector.R
import java.net.NetworkInterface

/** What one module found: whether it saw a sign of a VPN, and what it saw. */
data class ScanResult(val moduleName: String, val detected: Boolean, val details: String)

/** Runs each module whose flag is on (default on); one result per module. */
fun scan(context: Context, prefs: SharedPreferences) = CheckModule.entries.filter { prefs.getBoolean(it.key, true) }.map {
    val found = when (it) {
        CheckModule.TRANSPORT -> {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetwork and its capabilities may be null; either means nothing found.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            "TRANSPORT_VPN".takeIf { capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true }
        }
        // Only interfaces that are up and whose name starts with a listed prefix count; several
        // names are joined with ", ".
        CheckModule.INTERFACES -> NetworkInterface.getNetworkInterfaces().toList()
            .filter { i -> i.isUp && listOf("tun", "tap", "ppp", "wg", "ipsec").any(i.name::startsWith) }
            .joinToString { i -> i.name }.ifEmpty { null }
        // Reads only the JVM property; an empty host counts as unset.
        CheckModule.PROXY -> System.getProperty("http.proxyHost")?.ifEmpty { null }?.let { host -> "http.proxyHost=$host" }
    }
    // Details hold the finding, or the no-signs text when nothing was found.
    ScanResult(it.title, found != null, found ?: context.getString(R.string.no_signs))
}
