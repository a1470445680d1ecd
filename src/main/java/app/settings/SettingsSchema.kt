package app.settings

import app.schema.Entry

/** The stored app settings, each under its own name with a zero or false default. */
class SettingsSchema {
    val firstLong = Entry("firstLong", Entry.Spec(0L))
    val secondLong = Entry("secondLong", Entry.Spec(0L))
    val thirdLong = Entry("thirdLong", Entry.Spec(0L))
    val firstFlag = Entry("firstFlag", Entry.Spec(false))
    val fourthLong = Entry("fourthLong", Entry.Spec(0L))
    val firstInt = Entry("firstInt", Entry.Spec(0))
    val secondFlag = Entry("secondFlag", Entry.Spec(false))
    val fifthLong = Entry("fifthLong", Entry.Spec(0L))
}
