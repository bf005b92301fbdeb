package FileUtilities;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A file of serialized objects, named relative to the working directory, opened either to write
 * or to read.
 */
public class ObjectFile
	{
	String name;
	ObjectInputStream in;
	ObjectOutputStream out;

	public ObjectFile(String name)
		{
		this.name = name;
		}

	/**
	 * Returns false when the file can't be opened, for example when it doesn't exist for reading.
	 */
	public boolean Open(boolean forWriting)
		{
		try
			{
			if (forWriting)
				out = new ObjectOutputStream(new FileOutputStream(name));
			else
				in = new ObjectInputStream(new FileInputStream(name));
			return (true);
			}
		catch (IOException e)
			{
			return (false);
			}
		}

	public Object Read() throws IOException, ClassNotFoundException
		{
		return (in.readObject());
		}

	public void Write(Object o) throws IOException
		{
		out.writeObject(o);
		}

	public void Close()
		{
		try
			{
			if (in != null)
				in.close();
			if (out != null)
				out.close();
			}
		catch (IOException e)
			{
			;
			}
		}
	}
