package unnamed;

/** @noinspection CloneableClassWithoutClone */
public abstract class CloneableBase implements PrimaryContract, Cloneable, SecondaryContract {
}
