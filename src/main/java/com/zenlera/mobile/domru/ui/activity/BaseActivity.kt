/*
 * Abstract base activity that adds nothing to Moxy's MvpAppCompatActivity.
 */
package com.zenlera.mobile.domru.ui.activity

import moxy.MvpAppCompatActivity

abstract class BaseActivity : MvpAppCompatActivity()
