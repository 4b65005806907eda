/*
 * Dagger scope marking bindings shared within one injector subcomponent instance.
 */
package com.dailymotion.partner.injection.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
