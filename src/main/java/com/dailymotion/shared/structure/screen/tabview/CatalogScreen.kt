/*
 * Catalog screen holding an anchor index fixed at construction.
 */
package com.dailymotion.shared.structure.screen.tabview

import com.dailymotion.shared.structure.screen.main.MainScreen

class CatalogScreen(val anchorIndex: Int) : MainScreen()
