package unnamed;

/**
 * CommAdapter 列表中的一项
 */
public interface CommAdapterItem {
}
