package attributes

import l4.o_2

class RequestBuilder {
    var method: l4.u_2 = l4.u_2.b
    val attributes: q4.k_2 = q4.k_2()
    var body: Any = j4.c_2.a
    var job: j6.u0_2 = j6.D_2.d()
    val headers: l4.B_2 = l4.B_2()
    val extensions: o_2 = o_2(0)

    /**
     * Replaces method, body and job, then merges headers, extensions and every attribute from the
     * source builder.
     */
    fun copyFrom(builder: RequestBuilder) {
        job = builder.job
        method = builder.method
        body = builder.body
        setAttribute(builder.attributes.d(AttributeKeys.key))
        g5.h_2.z(headers, builder.headers)
        // re-applies the copied value through the setter
        headers.h = headers.h
        g5.k_2.d(extensions, builder.extensions)
        // Keys are copied into a list first so the source map is not iterated while being read by
        // key.
        builder.attributes.c().keys.toList().forEach { key ->
            attributes.e(key, builder.attributes.b(key))
        }
    }
    /**
     * A null value removes the key instead of storing null.
     */
    fun setAttribute(value: u4.a_2?) {
        if (value == null) {
            attributes.c().remove(AttributeKeys.key)
        } else {
            attributes.e(AttributeKeys.key, value)
        }
    }
}
