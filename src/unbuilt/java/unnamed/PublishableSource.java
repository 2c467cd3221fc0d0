package unnamed;

public interface PublishableSource<T> {

    /**
     * Source to be published, paired with publishBufferSize.
     */
    SingleSource2<T> publishSource();

    int publishBufferSize();
}
