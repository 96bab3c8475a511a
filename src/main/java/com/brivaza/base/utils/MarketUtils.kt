package com.brivaza.base.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object MarketUtils {

    @JvmStatic
    fun openComment(context: Context, huaweiAppId: String? = null): Boolean {
        val packageName = context.packageName
        return openMarket(context, packageName, huaweiAppId)
    }

    /**
     * Returns false instead of throwing when nothing accepts the applink, so callers can fall
     * back. Logger.logE records both outcomes.
     */
    private fun tryOpenHuawei(context: Context, appId: String): Boolean {
        val uri = Uri.parse("market://com.huawei.appmarket.applink?appId=$appId")
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            context.startActivity(intent)
            Logger.logE("MarketUtils", "华为市场打开成功")
            return true
        } catch (ignore: Exception) {
            Logger.logE("MarketUtils", "华为市场打开失败")
            return false
        }
    }

    @JvmStatic
    fun openMarket(context: Context, packageName: String, huaweiAppId: String? = null): Boolean {
        if (huaweiAppId != null) {
            if (tryOpenHuawei(context, huaweiAppId)) {
                return true
            }
        }

        val intent = Intent(Intent.ACTION_VIEW)
        val uri = Uri.parse("market://details?id=$packageName")
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return try {
            context.startActivity(intent)
            true
        } catch (ignore: Exception) {
            false
        }
    }

    fun openMarket(
        context: Context,
        packageName: String,
        huaweiAppId: String? = null,
        vararg prefMarket: String,
    ): Boolean {
        if (huaweiAppId != null) {
            if (tryOpenHuawei(context, huaweiAppId)) {
                return true
            }
        }

        val intent = Intent(Intent.ACTION_VIEW)
        val uri = Uri.parse("market://details?id=$packageName")
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // With no preferred markets, or none installed, no package is set and the system picks any
        // handler.
        val pkg = getValidMarketPkg(context, prefMarket)
        if (pkg != null) {
            intent.setPackage(pkg)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (ignore: Exception) {
            false
        }
    }

    fun openMarketLimit(
        context: Context,
        packageName: String,
        limitMarkets: List<String>,
    ): Boolean {
        // Markets are tried in list order and the first launch wins. An empty list returns false.
        for (targetMarket in limitMarkets) {
            if (openMarketByPackage(context, packageName, targetMarket)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun openMarketByPackage(context: Context, pkg: String, targetMarket: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = Uri.parse("market://details?id=$pkg")
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        intent.setPackage(targetMarket)
        // Querying first means a missing market returns false without reaching startActivity.
        val resolveInfo = context.packageManager.queryIntentActivities(intent, 0)
        return if (resolveInfo.isNotEmpty()) {
            context.startActivity(intent)
            true
        } else {
            false
        }
    }

    fun hasAnyMarket(context: Context, packages: List<String>): Boolean {
        return packages.any { hasMarket(context, it) }
    }

    @JvmStatic
    fun hasMarket(context: Context, pkg: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        // The URI uses this app's own package because only pkg as a handler matters here.
        val uri = Uri.parse("market://details?id=${context.packageName}")
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        intent.setPackage(pkg)
        // With setPackage applied, resolveActivity yields null when pkg is absent or has no
        // activity for this URI.
        val resolveInfo =
            context.packageManager.resolveActivity(intent, PackageManager.GET_RESOLVED_FILTER)
        return resolveInfo != null
    }

    private fun getValidMarketPkg(context: Context, marketPkgStr: Array<out String>): String? {
        if (marketPkgStr.isEmpty()) {
            return null
        }

        for (marketPkg in marketPkgStr) {
            if (hasMarket(context, marketPkg)) {
                return marketPkg
            }
        }

        return null
    }
}
