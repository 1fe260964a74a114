/*
 * Hosts the favorites list: onCreate inflates the layout, then showFavoritesFragment sets up the
 * base class's snowflake layout and puts a FavoritesListFragment into the container.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.os.Bundle
import app.binding2.ActivityFavoritesContentBinding
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.pelisnowplus.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoritesContentActivity : HiltBaseActivity() {

    private lateinit var binding: ActivityFavoritesContentBinding

    /**
     * This is called on every onCreate without checking savedInstanceState, so a recreated
     * activity also gets a new FavoritesListFragment.
     */
    private fun showFavoritesFragment() {
        initSnowFlakesLayout()
        ViewUtils.replaceFragment(
            this,
            R.id.container_fragment,
            FavoritesListFragment()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavoritesContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showFavoritesFragment()
    }

}
