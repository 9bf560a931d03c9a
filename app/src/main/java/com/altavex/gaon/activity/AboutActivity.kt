/*
 * Screen that shows the Compose content held in aboutContent and has no state or logic of its own.
 */
package com.altavex.gaon.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import ui.aboutContent

class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContent(content = aboutContent)
    }
}
