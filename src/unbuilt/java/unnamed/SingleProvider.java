package unnamed;

public interface SingleProvider<T>
{
    public ObservableSource3<T> source();
}
