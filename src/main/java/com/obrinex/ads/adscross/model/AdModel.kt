package com.obrinex.ads.adscross.model

/**
 * Answer of GET api/v1/id_ads, parsed by Gson: keys are the property names.
 */
class AdModel(val data: AdData? = null)

class AdData(val apps: AdApps? = null)

class AdApps(val list: List<AdApp>? = null)

/**
 * One promoted app: its package (store id), texts and image addresses.
 */
class AdApp(
    val packageName: String? = null,
    val title: String? = null,
    val description: String? = null,
    val icon: String? = null,
    val banner: String? = null,
    val screenshots: List<String>? = null,
)
