package com.galmelix.cmsmobile.utils

import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

object NetUtils {
    /**
     * The device's first IPv4 address that is not a loopback one, or null when it has none.
     */
    @JvmStatic
    fun getLocalIPAddress(): InetAddress? {
        NetworkInterface.getNetworkInterfaces()?.toList()?.forEach { networkInterface ->
            networkInterface.inetAddresses.toList().forEach { address ->
                if (!address.isLoopbackAddress && address is Inet4Address) {
                    return address
                }
            }
        }
        return null
    }
}
