package geometry

object Smoother {
    /**
     * Turns the x of each row from [topY] to [bottomY] into a convex edge, filling the rows between
     * with values on the lines joining their neighbours; [direction] is 1 for a left edge and -1 for
     * a right edge. Rows holding -1 have no visible pixel.
     */
    @JvmStatic
    fun makeConvex(xCoordinates: FloatArray, direction: Int, topY: Int, bottomY: Int) {
        // The slope from each row to the next kept row.
        val angles = FloatArray(xCoordinates.size - 1)
        var last = -1
        var lastAngle = Float.MAX_VALUE
        for (i in topY + 1..bottomY) {
            if (xCoordinates[i] <= -1) continue
            var start: Int
            if (lastAngle == Float.MAX_VALUE) {
                start = topY
            } else {
                var currentAngle = (xCoordinates[i] - xCoordinates[last]) / (i - last)
                start = last
                // A concave turn: step back until the line to row i keeps the edge convex.
                if ((currentAngle - lastAngle) * direction < 0) {
                    while (start > topY) {
                        start--
                        currentAngle = (xCoordinates[i] - xCoordinates[start]) / (i - start)
                        if ((currentAngle - angles[start]) * direction >= 0) break
                    }
                }
            }
            lastAngle = (xCoordinates[i] - xCoordinates[start]) / (i - start)
            for (j in start until i) {
                angles[j] = lastAngle
                xCoordinates[j] = xCoordinates[start] + lastAngle * (j - start)
            }
            last = i
        }
    }
}
