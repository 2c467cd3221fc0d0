package unnamed

/**
 * Represents a function with 9 argument.
 *
 * @param <P1> the first argument type
 * @param <P2> the second argument type
 * @param <P3> the third argument type
 * @param <P4> the fourth argument type
 * @param <P5> the fifth argument type
 * @param <P6> the sixth argument type
 * @param <P7> the seventh argument type
 * @param <P8> the eighth argument type
 * @param <P9> the ninth argument type
 * @param <R>  the result type
 * @see Function
 */
interface NineParamFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> : Function<R> {
    /**
     * invokes method.
     *
     * @param p1 instance of p1
     * @param p2 instance of p2
     * @param p3 instance of p3
     * @param p4 instance of p4
     * @param p5 instance of p5
     * @param p6 instance of p6
     * @param p7 instance of p7
     * @param p8 instance of p8
     * @param p9 instance of p9
     * @return instance of [R]
     */
    fun invoke(
        p1: P1,
        p2: P2,
        p3: P3,
        p4: P4,
        p5: P5,
        p6: P6,
        p7: P7,
        p8: P8,
        p9: P9
    ): R
}
