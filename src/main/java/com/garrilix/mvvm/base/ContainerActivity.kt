/*
 * intent() packs a fragment's class name and arguments into an Intent. onCreate builds a new
 * instance of that class through the fragment factory, restores the arguments and adds it over
 * android.R.id.content without any layout of its own.
 */
package com.garrilix.mvvm.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** A plain activity that shows one fragment, named in its Intent, full screen. */
class ContainerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself, so adding again
        // would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, intent.getStringExtra(EXTRA_FRAGMENT)!!)
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGUMENTS)
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment"
        const val EXTRA_ARGUMENTS = "arguments"

        /**
         * Only the class name and arguments travel, so other state set on the passed instance is
         * lost. The class needs a no-argument constructor. A missing class-name extra makes
         * onCreate throw at the !!.
         */
        fun intent(context: Context, fragment: Fragment): Intent =
            Intent(context, ContainerActivity::class.java)
                .putExtra(EXTRA_FRAGMENT, fragment.javaClass.name)
                .putExtra(EXTRA_ARGUMENTS, fragment.arguments)
    }
}
