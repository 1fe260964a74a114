/*
 * Lets ViewModelProvider supply SharedViewModel by returning the singleton from
 * SharedViewModel.obtain() instead of a new object, so every provider using this factory gets the
 * same instance. The factory itself is also a lazily created singleton.
 */
package com.drabenor.apps.pelisnowplus.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SharedViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    companion object {
        private var instance: SharedViewModelFactory? = null

        fun obtain(): SharedViewModelFactory {
            return instance ?: synchronized(SharedViewModelFactory::class.java) {
                instance ?: SharedViewModelFactory().also { instance = it }
            }
        }
    }

    /**
     * Returns the shared [SharedViewModel] instance.
     *
     * @param modelClass a `Class` whose instance is requested
     * @return the shared ViewModel
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself; any unrelated class
        // throws.
        if (modelClass.isAssignableFrom(SharedViewModel::class.java)) {
            val sharedViewModel = SharedViewModel.obtain()
            return sharedViewModel as T
        } else throw IllegalArgumentException("Unknown viewModel class $modelClass")
    }
}
