/*
 * Mutable record for one promoted app, holding its package id, title, description, local icon path
 * and screenshot paths. Its chainable setters each assign one field and return the same instance,
 * so a model can be built in one expression.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.moreapp.adapter

class AppModel {
    var id: String = ""
    var title: String = ""
    var describes: String = ""
    var icon: String = ""
    var screenshots: MutableList<String> = arrayListOf()

    fun setTitle_2(title: String): AppModel {
        this.title = title
        return this
    }

    fun setDescribes_2(describes: String): AppModel {
        this.describes = describes
        return this
    }

    fun setGooglePlayId(id: String): AppModel {
        this.id = id
        return this
    }

    fun setIcon_2(icon: String): AppModel {
        this.icon = icon
        return this
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up in this model
     * and in any ScreenShotAdapter built from it.
     */
    fun setScreenshots_2(list: MutableList<String>): AppModel {
        this.screenshots = list
        return this
    }
}
