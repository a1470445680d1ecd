package chart

import android.graphics.PointF

/** One chart item: its title (or none), its id and its position. */
class Trajectory(@JvmField val title: String?, @JvmField val id: String, @JvmField val position: PointF)
