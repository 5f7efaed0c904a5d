// Stand-in for Mappet's script (another mod).
package mchorse.mappet.api.scripts;

public class Script
{
    private final String id;

    public Script(String id)
    {
        this.id = id;
    }

    public String getId()
    {
        return this.id;
    }
}
