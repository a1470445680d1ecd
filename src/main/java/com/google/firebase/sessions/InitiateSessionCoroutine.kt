/*
 * Forwards session details to the initiator's listener through its onInitiateSession call.
 */
package com.google.firebase.sessions

internal suspend fun InitiateSessionCoroutine(initiator: SessionInitiator, details: SessionDetails) : Unit =
   initiator.sessionInitiateListener.onInitiateSession(details)
