/*
 * Flowable that maps each upstream item to an inner Publisher and emits the inner sequences one
 * after another. It hands the actual work to RxJava's concatMap machinery.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableScalarXMap;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import io.reactivex.internal.operators.flowable.FlowableConcatMap;
import io.reactivex.internal.util.ErrorMode;

public final class FlowableConcatMapOperator<T, R> extends Flowable<R> {

    //原始（数据）发射者（链表的头部，从头部开始不断的向 下游 传递）
    public final Publisher<T> source;

    //转换函数工具类
    public final Function<? super T, ? extends Publisher<? extends R>> mapper;

    //缓冲区大小
    public final int prefetch;

    //处理内部Throwable的方式
    public final ErrorMode errorMode;

    public FlowableConcatMapOperator(Publisher<T> source,
                                     Function<? super T, ? extends Publisher<? extends R>> mapper,
                                     int prefetch, ErrorMode errorMode) {
        this.source = source;
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.errorMode = errorMode;
    }

    @Override
    public void subscribeActual(Subscriber<? super R> s) {
        // 源为标量时直接映射并订阅
        if (FlowableScalarXMap.tryScalarXMapSubscribe(source, s, mapper)) {
            return;
        }
        // In the general case the subscriber is wrapped by FlowableConcatMap.subscribe, which uses
        // prefetch to size upstream requests and errorMode to decide when inner or outer errors
        // reach the subscriber.
        source.subscribe(FlowableConcatMap.subscribe(s, mapper, prefetch, errorMode));
    }
}
