/*
 * Base screen that inflates a layout holding a toolbar and a container, and makes the toolbar the
 * action bar with an up button. It titles the screen from screenTitle and places whatever fragment
 * createFragment returns into the container. Subclasses override createFragment and screenTitle,
 * and pressing up finishes the activity.
 */
package com.altavex.gaon.activity

import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.altavex.gaon.R

open class SingleFragmentActivity : AppCompatActivity() {

    lateinit var toolbar: Toolbar
    lateinit var container: FrameLayout

    protected open val screenTitle: String
        get() = getString(R.string.title_activity_single)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single)

        toolbar = findViewById(R.id.toolbar)
        container = findViewById(R.id.container)

        setSupportActionBar(toolbar)
        // The non-null assertions rely on setSupportActionBar on the line above, which makes
        // supportActionBar available.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        setTitle(screenTitle)

        val fragment: Fragment? = createFragment()

        // With the default createFragment, which returns null, no transaction runs and the
        // container stays empty.
        if (fragment != null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    protected open fun createFragment(): Fragment? {
        return null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }

            else -> return false
        }
    }
}
