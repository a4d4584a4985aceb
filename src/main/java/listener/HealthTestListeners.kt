package listener

import app.header.HeaderListener
import app.header.HeaderValueListener

/** The health-test screens' header callbacks (back and the test's information), under the name those screens use. */
typealias HealthTestHeaderListener = HeaderListener

/** The header callbacks of a screen whose header also picks a value (a tab), under the name the measurements screen uses. */
typealias HealthTestItemListener = HeaderValueListener<Any?>
