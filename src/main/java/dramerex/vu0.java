package dramerex;

/** A signal, known by its number. */
public final class vu0 {
    private final int number;

    public vu0(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    @Override
    public String toString() {
        return "vu0(" + number + ")";
    }
}
