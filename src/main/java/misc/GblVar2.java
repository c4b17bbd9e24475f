package misc;

public class GblVar2 {

    public static int showGuide = 1;
}
