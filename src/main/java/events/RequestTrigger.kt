package events

import model.Trigger

/** Fires the named trigger of the trigger manager with its argument. */
class RequestTrigger(val name: String, val argument: String?) : Trigger
