/*
 * Subclasses FileProvider with no added behavior.
 */
package com.zenlera.mobile.domru

import androidx.core.content.FileProvider

class CustomFileProvider : FileProvider()
