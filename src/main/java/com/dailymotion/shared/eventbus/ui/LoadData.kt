/*
 * Mutable holder for a start time and props.neon, whose action, component, screen and section
 * start null. The containers are created eagerly, so chained access never meets a null container.
 */
package com.dailymotion.shared.eventbus.ui

import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
class LoadData {
    var start: Double = 0.0
    var props: Props = Props()

    @DoNotMinify
    class Props {
        var neon: Neon = Neon()
    }

    @DoNotMinify
    class Neon {
        var action: TAction? = null
        var component: TComponent? = null
        var screen: TScreen? = null
        var section: TSection? = null
    }

}
