/*
 * Holds the wine-chilling calculator's state: each input is a StateFlow seeded from UserRepository
 * and written back by its setter, while recalc turns the saved wine, target and surrounding
 * temperatures into a duration string. Construction runs loadMaps, recalc and rateUsCheck in that
 * order, because the lookup needs the ice and air tables parsed from a raw resource. Three boolean
 * flows drive dialogs, and dismiss clears all of them together.
 */
package com.cyrerio.vinomobile.winetemp.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import com.cyrerio.vinomobile.winetemp.R
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MainViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * UserRepository and sharedPreferences below are both given the same "WineTemperatures"
     * preferences file.
     */
    private val userRepository = UserRepository(application.getSharedPreferences("WineTemperatures", Context.MODE_PRIVATE))

    /**
     * Map a fraction t of the starting temperature gap to a duration in minutes: ice is used for
     * water surroundings and air otherwise. loadMaps fills them.
     */
    val ice: MutableMap<Float, Float> = HashMap()
    val air: MutableMap<Float, Float> = HashMap()

    /**
     * A CF value above 1 selects Fahrenheit in getEnvString, which converts envTemp with cToF, so
     * envTemp holds Celsius.
     */
    private val _CF = MutableStateFlow(userRepository.getCF())
    var CF = _CF.asStateFlow()

    /**
     * Each setter updates its flow and then persists the value. None of them calls recalc, so
     * calculatedString stays stale until recalc runs again.
     */
    fun setCF(value: Float) {
        _CF.value = value
        userRepository.saveCF(value)
    }
    private val _wineTemp = MutableStateFlow(userRepository.getWineTemp())
    var wineTemp = _wineTemp.asStateFlow()

    fun setWineTemp(value: Float) {
        _wineTemp.value = value
        userRepository.saveWineTemp(value)
    }
    private val _targetTemp = MutableStateFlow(userRepository.getTargetTemp())
    var targetTemp = _targetTemp.asStateFlow()

    fun setTargetTemp(value: Float) {
        _targetTemp.value = value
        userRepository.saveTargetTemp(value)
    }
    private val _envTemp = MutableStateFlow(userRepository.getEnvTemp())
    var envTemp = _envTemp.asStateFlow()

    fun setEnvTemp(value: Float) {
        _envTemp.value = value
        userRepository.saveEnvTemp(value)
    }
    private val _envType = MutableStateFlow(userRepository.getEnvType())
    var envType = _envType.asStateFlow()

    fun setEnvType(value: Float) {
        _envType.value = value
        userRepository.saveEnvType(value)
    }
    private val _wineType = MutableStateFlow(userRepository.getWineType())
    var wineType = _wineType.asStateFlow()

    fun setWineType(value: Float) {
        _wineType.value = value
        userRepository.saveWineType(value)
    }
    private val _bottleSize = MutableStateFlow(userRepository.getBottleSize())
    var bottleSize = _bottleSize.asStateFlow()

    fun setBottleSize(value: Float) {
        _bottleSize.value = value
        userRepository.saveBottleSize(value)
    }

    private val _calculatedString = MutableStateFlow("")
    var calculatedString = _calculatedString.asStateFlow()

    val sharedPreferences: SharedPreferences = application.getSharedPreferences("WineTemperatures", Context.MODE_PRIVATE)

    private val _sameTemperatureDialog = MutableStateFlow(false)
    var sameTemperatureDialog = _sameTemperatureDialog.asStateFlow()

    private val _goodToKnowDialog = MutableStateFlow(false)
    var goodToKnowDialog = _goodToKnowDialog.asStateFlow()

    private val _rateUsDialog = MutableStateFlow(false)
    var rateUsDialog = _rateUsDialog.asStateFlow()

    fun dismiss() {
        _goodToKnowDialog.value = false
        _sameTemperatureDialog.value = false
        _rateUsDialog.value = false
    }

    fun showDialog() {
        _goodToKnowDialog.value = true
    }

    /**
     * Storing "rated" first keeps rateUsCheck from opening the dialog again.
     * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
     * context rather than an Activity.
     */
    fun rateUs() {
        _rateUsDialog.value = false
        sharedPreferences.edit().putBoolean("rated", true).apply()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.cyrerio.vinomobile.winetemp"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ContextCompat.startActivity(getApplication(), intent, null)
    }

    /**
     * Example: 20 °C gives 20*9/5+32 = 68.
     */
    fun cToF(c: Float): Float {
        return (c*9/5)+32
    }

    /**
     * The property initializers above run first, so the repository, flows and sharedPreferences
     * exist here. loadMaps must precede recalc, whose lookup reads ice and air.
     */
    init {
        loadMaps()
        recalc()
        rateUsCheck()
    }

    // Lines of the raw table look like "eis key:value" (ice water) or "luft key:value" (air)
    fun loadMaps() {
        try {
            val inputStream = getApplication<Application>().resources.openRawResource(R.raw.wt)
            val file = inputStream.bufferedReader().use { it.readText() }
            for (line in file.split("\n")) {
                if (line.contains("eis")) {
                    // drop(4) strips "eis " and the rest splits into a key and a value, so "eis
                    // 0.5:40" would add 0.5 to 40.
                    val s = line.drop(4).split(":")
                    ice += s[0].toFloat() to s[1].toFloat()
                }
                if (line.contains("luft")) {
                    val s = line.drop(5).split(":")
                    air += s[0].toFloat() to s[1].toFloat()
                }
            }

        } catch (error: IOException) {
            error.printStackTrace()
        }
    }

    fun recalc() {
        // Reads the saved values rather than the flows and truncates them to whole degrees, so 7.9
        // becomes 7 before the comparisons.
        val wt = userRepository.getWineTemp().toInt()
        val tt = userRepository.getTargetTemp().toInt()
        val et = userRepository.getEnvTemp().toInt()
        // Proceeds to the lookup only when the target lies between wine and env temps and differs
        // from the wine (wt < tt <= et when warming, et <= tt < wt when cooling). Any other order
        // shows the duration-reached text if wine equals target, else infinity.
        if ((wt + 1 > tt || tt > et) && (et > tt || tt >= wt)) {
            if (wt == tt) {
                _calculatedString.value =
                    getApplication<Application>().getString(R.string.main_duration_reached_title)
                _sameTemperatureDialog.value = true
            } else {
                _calculatedString.value = "\u221E"
            }
        } else {
            // t is the share of the starting gap still to close. Wine 20, target 10 and
            // surroundings 0 give (0-10)/(0-20) = 0.5. A target equal to the surroundings gives 0,
            // which is raised to 0.1 below.
            var t = (et.toFloat() - tt.toFloat()) / (et.toFloat() - wt.toFloat())
            if (t < 0) t += 1
            if (t < 0.1) t = 0.1f
            var time = getValueFor(t).toFloat()
            // Uses the same bottle thresholds as getTypeAndSizeString: below 1 is 37.5 cl and
            // above 2 is 150 cl.
            if (userRepository.getBottleSize() < 1) time *= 0.75f else if (userRepository.getBottleSize() > 2) time *= 1.5f
            var deviation = 15
            // Tolerance: under 45 min gives ±5, under 95 gives ±10, otherwise ±15.
            if (time < 45) deviation = 5 else if (time < 95) deviation = 10
            var string = ""
            if (time < 60) {
                string += time.toInt().toString() + " min"
                string += " (\u00B1 $deviation min)"
            } else {
                // Example: 130 minutes gives 2 hours and 130-120 = 10, so "2 h 10 min (± 15 min)".
                val hours = time.toInt() / 60
                string += hours.toString() + " h "
                string += (time - hours * 60).toInt().toString() + " min"
                string += " (\u00B1 $deviation min)"
            }
            _calculatedString.value = string
        }
    }

    fun getValueFor(t: Float): Float {
        // Uses ice when envType is above 1 and air otherwise, and returns the value of the
        // smallest key not below t. If t exceeds every key, it falls back to the entry at 0.1, and
        // to 0 if that key is absent too.
        return (if (userRepository.getEnvType() > 1) ice else air).keys.sorted().firstOrNull { it >= t }?.let { (if (userRepository.getEnvType() > 1) ice else air)[it] } ?: (if (userRepository.getEnvType() >1) ice else air)[0.1f] ?: 0f
    }

    fun getTypeAndSizeString(): String {
        var text = ""
        // Indices 0 to 4 map to sparkling, white, rosé, red and sweet, and any other value is
        // labelled white.
        when(_wineType.value.toInt()) {
            0 ->
                text += getApplication<Application>().getString(R.string.main_type_sub_slider_sparkling)
            1 ->
                text += getApplication<Application>().getString(R.string.main_type_sub_slider_white)
            2 ->
                text += getApplication<Application>().getString(R.string.main_type_sub_slider_rose)
            3 ->
                text += getApplication<Application>().getString(R.string.main_type_sub_slider_red)
            4 ->
                text += getApplication<Application>().getString(R.string.main_type_sub_slider_sweet)

            else ->
                text += getApplication<Application>().getString(R.string.main_type_sub_slider_white)
        }
        if (_bottleSize.value < 1) {
            text += " 37.5 cl"
        } else if (_bottleSize.value > 2) {
            text += " 150 cl"
        } else {
            text += " 75 cl"
        }
        return text
    }

    fun getEnvString(): String {
        val text = StringBuilder()
        // Truncation happens after conversion: 21.5 °C with CF 2 becomes 70.7 and prints as 70.
        text.append((if (_CF.value > 1) cToF(_envTemp.value) else _envTemp.value).toInt())
        text.append("\u00B0 ")
        text.append(if (_CF.value > 1) {
            getApplication<Application>().getString(R.string.main_tempnow_fahrenheit)
        } else {
            getApplication<Application>().getString(R.string.main_tempnow_celsius)
        })
        text.append(", ")
        // The above-1 threshold matches the one getValueFor uses to choose the ice table.
        text.append(if (_envType.value > 1) {
            getApplication<Application>().getString(R.string.main_surround_sub_slider_water)
        } else {
            getApplication<Application>().getString(R.string.main_surround_sub_slider_air)
        })
        return text.toString()
    }

    fun rateUsCheck() {
        // Every fifth start asks for a rating, until the user has rated the app.
        val startCounter = sharedPreferences.getInt("startCounter", 0)
        // A counter of 0 is excluded even though 0 % 5 is 0. A counter of 10 with no "rated" flag
        // opens the dialog.
        if (startCounter > 0 && startCounter % 5 == 0 && !sharedPreferences.getBoolean("rated", false)) {
            _rateUsDialog.value = true
        }
    }
}
