/*
 * Stores seven float settings in SharedPreferences, each under a fixed key. Each getter falls back
 * to a set default while its key is absent. Every setter writes through one editor made at
 * construction and then calls apply, which updates the in-memory values at once and writes to disk
 * in the background. A getter and its setter must use the same key string.
 */
package com.cyrerio.vinomobile.winetemp.utils

import android.content.SharedPreferences

class UserRepository(private var sharedPreferences: SharedPreferences) {

    /**
     * All setters share this editor, so each apply also writes any other puts still pending on it.
     */
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    /**
     * Returns 0.99 until saveCF runs, and getFloat throws ClassCastException if the key holds a
     * non-float value.
     */
    fun getCF(): Float = sharedPreferences.getFloat("CF", 0.99f)

    fun saveCF(value: Float) {
        editor.putFloat("CF", value)
        editor.apply()
    }

    fun getWineTemp(): Float = sharedPreferences.getFloat("WineTemp", 22f)

    fun saveWineTemp(value: Float) {
        editor.putFloat("WineTemp", value)
        editor.apply()
    }

    fun getTargetTemp(): Float = sharedPreferences.getFloat("TargetTemp", 10f)

    fun saveTargetTemp(value: Float) {
        editor.putFloat("TargetTemp", value)
        editor.apply()
    }

    fun getEnvTemp(): Float = sharedPreferences.getFloat("EnvTemp", 5f)

    fun saveEnvTemp(value: Float) {
        editor.putFloat("EnvTemp", value)
        editor.apply()
    }

    fun getEnvType(): Float = sharedPreferences.getFloat("EnvType", 0.99f)

    fun saveEnvType(value: Float) {
        editor.putFloat("EnvType", value)
        editor.apply()
    }

    fun getWineType(): Float = sharedPreferences.getFloat("WineType", 2.5f)

    fun saveWineType(value: Float) {
        editor.putFloat("WineType", value)
        editor.apply()
    }

    fun getBottleSize(): Float = sharedPreferences.getFloat("BottleSize", 1.5f)

    fun saveBottleSize(value: Float) {
        editor.putFloat("BottleSize", value)
        editor.apply()
    }
}
